/*
 * A mutable holder without logic; count is a boxed Integer, so it can be null.
 */
package chat;

/** One conversation of the recovered messages: its title, message count and last message. */
public final class ChatItem {
    public String title;
    public Integer count;
    public String lastMessage;
}
