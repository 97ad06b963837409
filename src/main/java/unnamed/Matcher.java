package unnamed;

public interface Matcher {
	boolean matches(ProtoBuilder builder);
}
