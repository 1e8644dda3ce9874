/*
 * Integer codes sent to or read from the router: the first four are op values for
 * proto_set_sim_pin requests, the last six are SIM status codes.
 */
package com.obrelor.old.router.Anew.SimPin;

public class SimPinCons {
    public final static int CloseLock = 0;//关Pin码
    public final static int OpenLock = 1;//开Pin码
    public final static int UnLock = 2;//用Pin码解锁
    public final static int SetPuk  = 3;//设置Puk
    public final static int Ready = 0;
    public final static int NoSim = 1;
    public final static int Blocked = 2;
    public final static int PinRequired = 3;
    public final static int PukRequired = 4;
    public final static int PinUnlocked = 5;
}
