package app.chatstyle.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.adapters.EmojiAdapter;
import app.eventloop.g0_2;
import app.layout.StylishChatBinding;

/**
 * Hosts the chat-style screen; its style type comes from the TYPE argument set by Factory.create.
 */
public final class ChatStyleFragment extends androidx.fragment.app.l_2 {
    public Context context;
    public EmojiAdapter chatInfo;
    public StylishChatBinding binding;
    public int styleType;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public void v(Context context) {
        super.v(context);
        this.context = context;
    }

    @Override
    public void G(View view) {
        // Starts loading the fragment's content in a coroutine.
        a0.g_2.k(a1.d_2.b(g0_2.a), new EmojiSheetDataJob(this, null));
    }

    @Override
    public void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        Bundle arguments = this.u;
        // Without arguments styleType keeps its field default of 0.
        if (arguments != null) {
            // getInt returns 0 when TYPE is missing, which maps to style type 1.
            int type = arguments.getInt("TYPE");
            // Stored as a 1-based value; unknown types map to 9.
            this.styleType = type != 0 ? (type != 1 ? (type != 2 ? (type != 3 ? (type != 4 ? (type != 5 ? (type != 6 ? (type == 7 ? 8 : 9) : 7) : 6) : 5) : 4) : 3) : 2) : 1;
        }
    }

    @Override
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = StylishChatBinding.inflate(inflater, container);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        return root;
    }

    public static final class Factory {

        public static ChatStyleFragment create(int type) {
            ChatStyleFragment fragment = new ChatStyleFragment();
            Bundle bundle = new Bundle();
            int typeIndex;
            if (type == 0) {
                // Type 0 is not accepted: this throws a NullPointerException.
                throw (NullPointerException) null;
            } else {
                // Stored 0-based. For example, create(3) stores 2, which w() reads back as
                // styleType 3.
                typeIndex = type - 1;
                bundle.putInt("TYPE", typeIndex);
                fragment.T(bundle);
                return fragment;
            }
        }
    }
}
