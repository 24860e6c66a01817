/*
 * Builds a readable error message from an HttpURLConnection after a request has been made.
 * readErrorBody returns null for a 2xx status. For any other status it returns a header naming the
 * URL and status code, followed by each line of the error body. close disconnects the connection,
 * so call it only after the message has been read.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class ErrorBodyReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorBodyReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Example: a 404 yields "Unable to fetch <url>. Failed with 404" plus a newline, then each
     * body line with its own newline.
     */
    public final String readErrorBody() {
        if (!isConnectionSuccessful()) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder
                        .append("Unable to fetch")
                        .append(" ")
                        .append(connection.getURL())
                        .append(".")
                        .append(" ")
                        .append("Failed with")
                        .append(" ")
                        .append(connection.getResponseCode())
                        .append("\n");
                // A response with no error body (a redirect, for one) gives the header alone.
                InputStream errorStream = connection.getErrorStream();
                if (errorStream == null) {
                    return stringBuilder.toString();
                }
                BufferedReader reader =
                        new BufferedReader(new InputStreamReader(errorStream));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Each line gets "\n" whatever its original ending, so the result always
                        // ends with a newline.
                        stringBuilder.append(line).append("\n");
                    }
                    return stringBuilder.toString();
                } finally {
                    try {
                        // Close errors are swallowed so they cannot replace the text already
                        // built.
                        reader.close();
                    } catch (Exception ignore) {
                    }
                }
            } catch (IOException e) {
                // A failure in getResponseCode or readLine returns the exception's message
                // instead, and that message may be null.
                Logger.warning("get error failed ", e);
                return e.getMessage();
            }
        }
        return null;
    }

    private boolean isConnectionSuccessful() {
        try {
            // Integer division maps 200 to 299 onto 2: 204/100 is 2 but 304/100 is 3. An
            // IOException counts as unsuccessful, so readErrorBody then tries to build a message.
            return connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void close() {
        // Disconnecting ends use of the connection, so read the error body first.
        connection.disconnect();
    }
}
