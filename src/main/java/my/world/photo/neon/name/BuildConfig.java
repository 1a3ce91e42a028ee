package my.world.photo.neon.name;

public final class BuildConfig {
	public static final boolean DEBUG = Boolean.parseBoolean("true");
}
