/* Stand-in: an ad-SDK internal that the SDK half of app/layout/StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

public class ByteScanner {
    public int limit;
    public int position;

    public int readUnsignedByte() {
        return 0;
    }

    public void skipBytes(int count) {
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }
}
