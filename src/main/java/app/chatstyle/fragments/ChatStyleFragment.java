/*
 * Fragment that inflates a stylish-chat layout and, once its view exists, passes itself to a
 * coroutine job that loads its content. The style type travels through the argument bundle:
 * Factory.create stores it 0-based under "TYPE", and onCreate maps it back to a 1-based styleType
 * before the view is built.
 */
package app.chatstyle.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.chat.adapters.EmojiAdapter;
import app.layout.StylishChatBinding;

public final class ChatStyleFragment extends Fragment {
    public Context context;
    public EmojiAdapter adapter;
    public StylishChatBinding binding;
    /**
     * Stays 0 when the fragment has no arguments; otherwise it holds a value from 1 to 9.
     */
    public int styleType;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved so code holding this fragment can reach the context outside the lifecycle
        // callbacks.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts loading the fragment's content in a coroutine.
        EmojiSheetDataJobKt.emojiSheetDataJob(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as 0, which maps to styleType 1.
            int type = arguments.getInt("TYPE");
            // Stored as a 1-based value; unknown types map to 9.
            this.styleType = type != 0 ? (type != 1 ? (type != 2 ? (type != 3 ? (type != 4 ? (type != 5 ? (type != 6 ? (type == 7 ? 8 : 9) : 7) : 6) : 5) : 4) : 3) : 2) : 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
                throw (NullPointerException) null;
            } else {
                // Stored 0-based. For example, create(3) stores 2, which onCreate reads back as
                // styleType 3.
                typeIndex = type - 1;
                // Round trip: create(10) stores 9, which falls outside 0 to 7 and comes back as 9,
                // the same result as create(9).
                bundle.putInt("TYPE", typeIndex);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
