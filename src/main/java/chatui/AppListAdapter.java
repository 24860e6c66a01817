/*
 * Shows installed apps, given as package names, as rows of icon and label in a RecyclerView.
 * onCreateViewHolder inflates item_app_info, checks that its icon and name views exist, and wraps
 * them in an AsyncAdTask held by an AppViewHolder. onBindViewHolder looks up each package's icon
 * and label through the PackageManager and sets a click dispatcher carrying the package name. The
 * package list is stored by reference and read by position, so it must be non-null and stay in
 * step with the changes the adapter is told about.
 */
package chatui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ItemClickDispatcher;
import app.layout.AsyncAdTask;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import bindings.ViewBindingUtils;
import base.HostActivity;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final List<String> pkgNames;
    public final Context context;
    public OnPackageSelectedListener listener;
    public interface OnPackageSelectedListener {
        void onPackageSelected(String packageName);
    }
    /**
     * The list is raw-typed. Each element is read as a String at bind, so any other element type
     * fails there with a ClassCastException.
     */
    public AppListAdapter(HostActivity context, List pkgNames) {
        this.context = context;
        this.pkgNames = pkgNames;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_info, parent, false);
        // id reported when a required child view is missing
        int missingId = R.id.app_icon;
        // missingId is advanced before each lookup, icon first and then name, so the exception
        // names the first view found absent. For example, a layout with app_icon but no app_name
        // reports app_name.
        AppCompatImageView appIcon = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.app_icon);
        if (appIcon != null) {
            missingId = R.id.app_name;
            AppCompatTextView appName = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.app_name);
            if (appName != null) {
                // The root is passed twice. Binding later casts binding.request to
                // ConstraintLayout for the click listener, and the holder casts binding.task to
                // ConstraintLayout for its item view.
                ConstraintLayout layout = (ConstraintLayout) view;
                AsyncAdTask binding = new AsyncAdTask(layout, appIcon, appName, layout);
                return new AppViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        String pkgName = pkgNames.get(position);
        // Any failure while loading the icon is swallowed. The icon stays null and clears the
        // image, so a recycled row does not keep the previous app's icon.
        Drawable icon = null;
        if (context != null) {
            try {
                icon = context.getPackageManager().getApplicationIcon(pkgName);
            } catch (Exception e) {
            }
        }
        AsyncAdTask binding = holder.binding;
        if (icon != null) {
            ((AppCompatImageView) binding.adUnit).setImageDrawable(icon);
        } else {
            ((AppCompatImageView) binding.adUnit).setImageDrawable(null);
        }

        // The label falls back to Unknown both when no context is held and when the package is not
        // installed.
        TextView titleView = (AppCompatTextView) binding.listener;
        String title;
        if (context != null) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkgName, 0);
                title = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            } catch (PackageManager.NameNotFoundException e) {
                title = "Unknown";
            }
        } else {
            title = "Unknown";
        }
        titleView.setText(title);
        ((ConstraintLayout) binding.request).setOnClickListener(new ItemClickDispatcher(this, pkgName, 1));
    }

    @Override
    public final int getItemCount() {
        // There is no null check, so a null list throws on the first count.
        return pkgNames.size();
    }

    /**
     * Keeps the binding so each bind reaches the icon, label and row views without looking them up
     * again.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final AsyncAdTask binding;
        public AppViewHolder(AsyncAdTask binding) {
            super((ConstraintLayout) binding.task);
            this.binding = binding;

        }
    }
}
