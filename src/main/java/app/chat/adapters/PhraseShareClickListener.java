/*
 * On click, reads the current title text of an art-pic-bio row and passes it to the adapter's
 * onFavorite callback, or does nothing when the adapter has no listener. The listener is fetched
 * from the adapter on each click, so replacing it later takes effect without rebuilding this
 * object.
 */
package app.chat.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.ArtPicBioItemBinding;

public final class PhraseShareClickListener implements View.OnClickListener {

    public final TextArtPicBioAdapter adapter;

    public final ArtPicBioItemBinding binding;


    public PhraseShareClickListener(TextArtPicBioAdapter textArtPicBioAdapter, ArtPicBioItemBinding artPicBioItemBinding) {
        this.adapter = textArtPicBioAdapter;
        this.binding = artPicBioItemBinding;
    }

    @Override
    public void onClick(View view) {
        TextArtPicBioAdapter textArtPicBioAdapter = this.adapter;
        ArtPicBioItemBinding artPicBioItemBinding = this.binding;
        AppCompatTextView appCompatTextView = (AppCompatTextView) artPicBioItemBinding.titleText;

        TextArtPicBioAdapter.OnStyleActionListener onStyleActionListener = textArtPicBioAdapter.listener;
        if (onStyleActionListener != null) {
            onStyleActionListener.onFavorite(appCompatTextView.getText().toString());
        }
    }
}
