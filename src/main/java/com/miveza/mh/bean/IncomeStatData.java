/*
 * Holds one user's income statistics: a grade, two ratios, promotion totals split into balance and
 * gold, today's figures and an overall total. The two ratios differ in type: promRatio is a
 * double, while proxyRatio is an int and cannot hold a fractional share. Nothing here computes or
 * checks the figures; todayIncome and totalIncome are stored as given and are not summed from the
 * promotion fields.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

public class IncomeStatData implements Serializable {

    private int     grade;
    private double promRatio;        //推广佣金比例
    private double promoteBalanceTotal;  //推广余额总收入
    private double promoteGoldTotal;     //推广金币总收入
    private int     proxyRatio;      //分成比例
    /**
     * Money amounts are doubles, so adding them can pick up binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format the result before showing it.
     */
    private double todayIncome;  //今日总收益
    private double todayPromoteBalanceTotal; //今日余额推广总收益
    private double todayPromoteGoldTotal;    //今日金币推广总收益
    private double totalIncome;  //总收益
    private int    userId;

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setPromRatio(double promRatio) {
        this.promRatio = promRatio;
    }

    public void setPromoteBalanceTotal(double promoteBalanceTotal) {
        this.promoteBalanceTotal = promoteBalanceTotal;
    }

    public void setPromoteGoldTotal(double promoteGoldTotal) {
        this.promoteGoldTotal = promoteGoldTotal;
    }

    public void setProxyRatio(int proxyRatio) {
        this.proxyRatio = proxyRatio;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public void setTodayPromoteBalanceTotal(double todayPromoteBalanceTotal) {
        this.todayPromoteBalanceTotal = todayPromoteBalanceTotal;
    }

    public void setTodayPromoteGoldTotal(double todayPromoteGoldTotal) {
        this.todayPromoteGoldTotal = todayPromoteGoldTotal;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGrade() {
        return grade;
    }

    public double getPromRatio() {
        return promRatio;
    }

    public double getPromoteBalanceTotal() {
        return promoteBalanceTotal;
    }

    public double getPromoteGoldTotal() {
        return promoteGoldTotal;
    }

    public int getProxyRatio() {
        return proxyRatio;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public double getTodayPromoteBalanceTotal() {
        return todayPromoteBalanceTotal;
    }

    public double getTodayPromoteGoldTotal() {
        return todayPromoteGoldTotal;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public int getUserId() {
        return userId;
    }
}
