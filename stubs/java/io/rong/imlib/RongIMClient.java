// Stand-in for the Rong IM SDK (not served). connect takes any non-empty token (an empty one fails
// with RC_CONN_TOKEN_INCORRECT, as the real service answers); chat rooms are kept in-process. A
// message sent to a joined chat room is encoded by its content's encode() and decoded again through
// the content class's (byte[]) constructor, then the sender gets onSuccess; as with the real
// service, a sender's own messages are not delivered back to its receive listener (the app shows
// them itself). Callbacks run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001),
        NOT_IN_CHATROOM(23406),
        RC_MSG_ENCODE_FAILED(-3);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED }

        void onChanged(ConnectionStatus status);
    }

    public static abstract class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static OnReceiveMessageWrapperListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private String token;
    private final Set<String> chatRooms = new HashSet<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    INSTANCE.token = null;
                    if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    return;
                }
                INSTANCE.token = token;
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(token);
                }
            }
        });
    }

    /**
     * The listener is only stored and never called here, while the real SDK reports events such as
     * being kicked offline or blocked through it.
     */
    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * The listener is only stored. Nothing in this stub ever calls onReceived, so no message from
     * another user arrives, while the real SDK delivers incoming chat-room messages through it.
     */
    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    /**
     * defMessageCount is ignored here. The real SDK uses it to fetch that many recent chat-room
     * messages on joining, with -1 fetching none, so in this stub no history reaches the receive
     * listener.
     */
    public void joinChatRoom(final String roomId, int defMessageCount, final OperationCallback callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                    return;
                }
                chatRooms.add(roomId);
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(final String roomId, final OperationCallback callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                    return;
                }
                chatRooms.remove(roomId);
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void logout() {
        token = null;
        chatRooms.clear();
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag == null ? null : tag.value());
        if (callback != null) callback.onAttached(message);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                ErrorCode error = null;
                if (token == null) {
                    error = ErrorCode.RC_NET_CHANNEL_INVALID;
                } else if (!chatRooms.contains(message.getTargetId())) {
                    error = ErrorCode.NOT_IN_CHATROOM;
                } else {
                    try {
                        // The decoded copy is thrown away: the round trip only checks that encode
                        // and the (byte[]) constructor work. Unlike a real send, the message
                        // reaches no other client.
                        content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
                    } catch (Exception e) {
                        error = ErrorCode.RC_MSG_ENCODE_FAILED;
                    }
                }
                if (error != null) {
                    if (callback != null) callback.onError(message, error);
                    return;
                }
                if (callback != null) callback.onSuccess(message);
            }
        });
    }
}
