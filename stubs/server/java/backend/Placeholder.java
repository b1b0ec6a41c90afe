package backend;

import java.util.Base64;

/** Part of the backend stand-in. The plain picture served for every image path that was not uploaded: a 32x32 light-grey PNG. */
final class Placeholder {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAJ0lEQVR42u3NMQ0AAAwDoPrXVlFVsWMJGCA9FoFAIBAIBAKBQPAlGHHkkIi20+F6AAAAAElFTkSuQmCC");

    private Placeholder() {
    }
}
