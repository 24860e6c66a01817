/*
 * Turns the path into a file Uri and has Glide load it asynchronously into imageView, with the
 * request tied to this activity's lifecycle. With no extra, the image stays blank.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.fileobservers;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.listeners.ActionClickListener;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.io.File;

/** Shows the recovered image whose absolute path comes in the extra "url". */
public class ViewImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            Glide.with(this).load(Uri.fromFile(new File(url))).into((ImageView) findViewById(R.id.imageView));
        }
        // The back button is handled by ActionClickListener rather than a plain finish call.
        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(this, 4));
    }
}
