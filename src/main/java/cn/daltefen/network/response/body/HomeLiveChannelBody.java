package cn.daltefen.network.response.body;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The home live channel's page (getLiveChannel, LiveFragment's list): the main live window, the lives now on, the
 * live series with their schedules and the series not scheduled.
 */
@Keep
public class HomeLiveChannelBody {

    HomeLiveBody live;
    HomeLivingBody living;
    ArrayList<HomeLiveScheduleBody> scheduleList;
    ArrayList<HomeLiveUnScheduleBody> unScheduleList;

    public HomeLiveBody getLive() {
        return live;
    }

    public HomeLivingBody getLiving() {
        return living;
    }

    public ArrayList<HomeLiveScheduleBody> getScheduleList() {
        return scheduleList;
    }

    public ArrayList<HomeLiveUnScheduleBody> getUnScheduleList() {
        return unScheduleList;
    }
}
