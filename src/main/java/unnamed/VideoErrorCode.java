/*
 * Video error codes, each carrying a fixed number from 0 to 3.
 */
package unnamed;

public enum VideoErrorCode implements NumberedEnum {
    VIDEO_ERROR_CODE_UNSPECIFIED(0),
    OPENGL_RENDERING_FAILED(1),
    CACHE_LOAD_FAILED(2),
    ANDROID_TARGET_API_TOO_LOW(3);
    
    public final int number;

    VideoErrorCode(int number) {
        this.number = number;
    }

    @Override
    public final String toString() {
        // Shows class name, identity hash in hex, number and name, for example ending in "number=2
        // name=CACHE_LOAD_FAILED>".
        return "<" + VideoErrorCode.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
    }
}
