/*
 * One fee record of the booking preview: an id and the amount as a double, which reads 0.0 when
 * unset.
 */
package com.torrivio.yuyueing;

/** Service fee of a booking. */
public class ServiceCharge {

    private int id;
    private double serviceCharge;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

}
