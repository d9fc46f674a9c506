/*
 * Renders one permission entry as a list row. onCreateViewHolder inflates the row layout and wraps
 * it in a ViewHolder. The binding class fills the holder's three view fields. convert then writes
 * the entry's name, details and icon into them.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.model.request.PermissionItem;
import app.session.ImageLoader;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

/**
 * Holds no state of its own, so one instance can render any number of rows.
 */
public class PermissionProvider extends BaseItemProvider<PermissionItem, PermissionProvider.ViewHolder> {
    public PermissionProvider() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params. The list attaches the
        // row itself.
        View root = layoutInflater.inflate(R.layout.item_permission_provider, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, @NonNull PermissionItem permissionItem) {
        // Each call overwrites all three views, so a reused holder keeps nothing from its previous
        // entry.
        viewHolder.permissionDescrit.setText(permissionItem.getDetails());
        viewHolder.permissionName.setText(permissionItem.getName());
        ImageLoader.loadImage(viewHolder.permissionIcon, permissionItem.getIcon());
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the provider that created
     * it.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.permission_icon)
        public ImageView permissionIcon;
        @BindView(R.id.permission_name)
        public TextView permissionName;

        @BindView(R.id.permission_descrit)
        public TextView permissionDescrit;


        public ViewHolder(View view) {
            super(view);
        }
    }
}
