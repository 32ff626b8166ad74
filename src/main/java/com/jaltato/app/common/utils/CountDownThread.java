/*
 * Ticks order countdowns once a second. Each pass sleeps 1000 ms, cuts each ListBean's expireTimeD
 * by up to 1000 without going below zero, counts the entries at zero, and posts message what=1 so
 * the handler's thread can refresh. The loop ends when stopThread is set from outside, or when
 * every entry has reached zero. The list's objects are shared with the caller and changed in
 * place.
 */
package com.jaltato.app.common.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jaltato.app.mine.pojo.MineAllOrderBean;

import java.util.List;

/**
 * <br/>倒计时
 */
public class CountDownThread implements Runnable {

    /**
     * volatile, so a stop request made on another thread is seen by this loop.
     */
    public volatile boolean stopThread = false;
    Handler mHandler;
    public int count;
    List<MineAllOrderBean.ListBean>list;
    public CountDownThread(Handler mHandler, List<MineAllOrderBean.ListBean>list){
            this.mHandler = mHandler;
            this.list = list;
    }

    @Override
    public void run() {

        while (!stopThread)
        {
            try {
                Log.i("-----count-==",""+count);
                // Checks the count from the previous pass, so the final message is sent before
                // stopping. With an empty list, 0 >= 0 stops before any message is sent.
                if (count>=list.size()){
                    Log.i("-----","ok");
                    stopThread = true;
                    break;
                }
                Thread.sleep(1000);
                // Reset on each pass, so count reflects only the entries that are at zero now.
                count = 0;
                for (int i = 0;i<list.size();i++){
                    if (list.get(i).expireTimeD>0){
                        long value = list.get(i).expireTimeD;
                        // Clamps at zero: for example, 1500 becomes 500, and then 500 becomes 0
                        // rather than -500.
                        if (value>=1000){
                            value -= 1000;
                        } else {
                            value = 0;
                        }
                        list.get(i).expireTimeD = value;
                    }
                    if (list.get(i).expireTimeD <= 0){
                        count++;
                    }
                }
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
