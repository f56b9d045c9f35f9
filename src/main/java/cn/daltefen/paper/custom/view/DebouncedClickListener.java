/*
 * Wraps clicks so onSingleClick runs only when more than one second has passed since the last
 * accepted click; rejected clicks leave the timer unchanged. Each call is bracketed by NBS
 * instrumentation enter and exit hooks.
 */
package cn.daltefen.paper.custom.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click always passes.
        if(currentTime - lastClickTime > 1 * 1000) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
