package com.torrivio.yuyueing;

/**顾客专车bean类
 */

public class CustomerCar {
    private int id;// : 0,//顾客主键
    private String rangeType;// : "",//乘车范围类型
    /**
     * Nothing here ties money to rangeType. Each instance holds whatever pair the setters were
     * given, and an unset rangeType is null.
     */
    private int money;// 不同范围对应的价格

    public void setId(int id) {
        this.id = id;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public String getRangeType() {
        return rangeType;
    }

    public int getMoney() {
        return money;
    }

    @Override
    public String toString() {
        return "CustomerCar{" +
                "id=" + id +
                ", rangeType='" + rangeType + '\'' +
                ", money=" + money +
                '}';
    }
}
