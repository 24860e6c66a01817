/*
 * On click, reads the title text of an art-pic-bio row and passes it to the art-pic-bio adapter's
 * onShare callback; with no listener set, the click is ignored. The text is taken when the click
 * happens, so the value passed is whatever the row shows at that moment.
 */
package app.chat.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.ArtPicBioItemBinding;

public final class PhraseCopyClickListener implements View.OnClickListener {

    public final TextArtPicBioAdapter adapter;

    public final ArtPicBioItemBinding binding;


    public PhraseCopyClickListener(TextArtPicBioAdapter textArtPicBioAdapter, ArtPicBioItemBinding artPicBioItemBinding) {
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
            onStyleActionListener.onShare(appCompatTextView.getText().toString());
        }
    }
}
