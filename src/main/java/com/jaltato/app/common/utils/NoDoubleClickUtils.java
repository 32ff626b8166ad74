/*
 * Debounces taps with one static timestamp shared across the app: isDoubleClick returns true when
 * it is called within 500 ms of the previous call.
 */
package com.jaltato.app.common.utils;

public class NoDoubleClickUtils {
    //两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    //lastClickTime上个时刻时间，currentTime当前时刻时间
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isClick2;
        // For example, with the last call at 1000 and now at 1400, the gap of 400 gives true; at
        // 1600, the gap of 600 gives false. A gap of exactly 500 counts as a double click.
        if (currentTime - lastClickTime > SPACE_TIME) {//当前时刻与上个时刻的时间段 大于 SPACE_TIME， 则可点击
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // Updated on every call, even a rejected one, so tapping every 300 ms keeps returning
        // true.
        lastClickTime = currentTime;//重新赋值，当前时刻变成上个时刻
        return isClick2;
    }


    /**
     * Resetting to 0 makes the next isDoubleClick call return false.
     */
    public static void initLastClickTime(){
        lastClickTime = 0;
    }

}
