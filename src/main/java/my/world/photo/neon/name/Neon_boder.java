/*
 * Reuses the name colour screen, writing its picks under the border's keys instead.
 */
package my.world.photo.neon.name;

/**
 * Border colour: the name colour screen, storing "namecolor_border" and "ok_or_random_border".
 */
public class Neon_boder extends Neon_color_name {
	public Neon_boder() {
		super("namecolor_border", "ok_or_random_border");
	}
}
