/*
 * Plain holder of eight int notification settings, each written through its own setter; it has no
 * getters and no logic.
 */
package com.belnenix.yiban.request3;

public class NotifySettings{

    private int id;

    private int night;

    private int shock;

    private int sound;

    private int love;

    private int visit;

    private int invite;

    private int msg;

    /**
     * Every field starts at 0 until its setter is called, so unset settings stay 0.
     */
    public NotifySettings(){
    }

    public void setId(int id){
        this.id = id;
    }

    public void setNight(int night){
        this.night = night;
    }

    public void setShock(int shock){
        this.shock = shock;
    }

    public void setSound(int sound){
        this.sound = sound;
    }

    public void setLove(int love){
        this.love = love;
    }

    public void setVisit(int visit){
        this.visit = visit;
    }

    public void setInvite(int invite){
        this.invite = invite;
    }

    public void setMsg(int msg){
        this.msg = msg;
    }

}
