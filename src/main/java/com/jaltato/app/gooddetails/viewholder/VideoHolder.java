/*
 * Keeps a row's video player, found by the player id. Building any holder also calls
 * GSYVideoType.setShowType(4), a static setting that is not tied to this row's player.
 */
package com.jaltato.app.gooddetails.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.app.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.player);
        GSYVideoType.setShowType(4);
    }
}
