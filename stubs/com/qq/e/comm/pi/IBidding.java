// Stand-in for the GDT ad SDK: the bidding notices an ad takes.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String winnerId);
}
