/*
 * Records statistic events by writing their numeric id to the info log.
 */
package com.talrabex.android.input.simeji.theme.common.statistic;

import android.util.Log;

public class StatisticUtil {

    public static void onEvent(int id) {
        Log.i("StatisticUtil", "event " + id);
    }
}
