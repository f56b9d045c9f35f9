/*
 * Binds a LiveRoomAdapter.Holder to its item view: room_name and room_image are found by id with a
 * type check, and clicks on the room view go to clickRoom through a debouncing listener. unbind
 * clears both fields and that listener, and it throws IllegalStateException if it is called a
 * second time.
 */
package cn.daltefen.paper.ui.post.videolive.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class LiveRoomAdapter$Holder_ViewBinding implements Unbinder {
    private LiveRoomAdapter.Holder target;
    private View roomView;

    @UiThread
    public LiveRoomAdapter$Holder_ViewBinding(final LiveRoomAdapter.Holder target, View source) {
        this.target = target;

        View view;
        target.room_name = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", TextView.class);
        target.room_image = Utils.findRequiredViewAsType(source, R.id.room_image, "field 'room_image'", ImageView.class);
        // The room view is not assigned to any holder field. It is kept only in roomView so that
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.room, "method 'clickRoom'");
        roomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRoom(v);
            }
        });
    }

    @Override
    public void unbind() {
        LiveRoomAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.room_name = null;
        target.room_image = null;

        roomView.setOnClickListener(null);
        roomView = null;
    }
}
