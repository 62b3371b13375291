/*
 * Monthly performance figures: order totals, passed counts, first-pass rate and money, each with a
 * matching increase value. Every field is private and moves only through plain getters and setters
 * that copy values without checks, so nothing here derives a rate from the counts.
 */
package com.dorvoro.order.entity;

public class HistoryPerfBean {

    private int PassCount;
    /**
     * Stored as given, a double; a PassCount of 8 over a TotalCount of 10 does not make it 0.8
     * here.
     */
    private double PassOnceRate;
    private int TotalCount;
    private int Increase;
    private int PassIncrease;
    /**
     * Month is free text, so any sorting or parsing is up to callers.
     */
    private String Month;
    /**
     * IncreaseMoney and Money are ints here, while HomeBean.DataBean keeps Money as a double.
     */
    private int IncreaseMoney;
    private double PassOnceIncreaseRate;
    private int Money;

    public int getIncrease() {
        return Increase;
    }

    public int getIncreaseMoney() {
        return IncreaseMoney;
    }

    public int getMoney() {
        return Money;
    }

    public String getMonth() {
        return Month;
    }

    public int getPassCount() {
        return PassCount;
    }

    public int getPassIncrease() {
        return PassIncrease;
    }

    public double getPassOnceIncreaseRate() {
        return PassOnceIncreaseRate;
    }

    public double getPassOnceRate() {
        return PassOnceRate;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setIncrease(int increase) {
        Increase = increase;
    }

    public void setIncreaseMoney(int increaseMoney) {
        IncreaseMoney = increaseMoney;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setPassCount(int passCount) {
        PassCount = passCount;
    }

    public void setPassIncrease(int passIncrease) {
        PassIncrease = passIncrease;
    }

    public void setPassOnceIncreaseRate(double passOnceIncreaseRate) {
        PassOnceIncreaseRate = passOnceIncreaseRate;
    }

    public void setPassOnceRate(double passOnceRate) {
        PassOnceRate = passOnceRate;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
}
