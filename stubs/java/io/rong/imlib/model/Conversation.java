// Stand-in for the Rong IM SDK (not served): conversation types.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { CHATROOM }
}
