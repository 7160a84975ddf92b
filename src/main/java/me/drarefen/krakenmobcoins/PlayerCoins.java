/*
 * Holds one player's mob-coin balance as a double, which is read and replaced through a getter and
 * a setter.
 */
package me.drarefen.krakenmobcoins;

/**
 * One player's mob coins.
 */
public class PlayerCoins {

    private double money;

    public PlayerCoins(double money){
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
