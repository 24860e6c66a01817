/* Stand-in: an ad-SDK internal that the SDK half of app/layout/StylishChatBinding names (the SDK is not available here); only what that half uses. */
package ads;

public class BitScanner {
    public final byte[] data;

    public BitScanner(int size, byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
    }

    public int readBits(int count) {
        return 0;
    }

    public void skipBits(int count) {
    }
}
