/*
 * Holds one purchase request as the game fills it. BaseChannel.pay copies amount, goodsId,
 * goodsdesc, serverId, roleId and roleName into the order it posts. The same object then goes on
 * to startChannelPay along with the server's order. Every field is a String, null until set.
 */
package com.zw.fuse.bean;

/**
 * What the game pays for: the goods, their amount, and the role that pays.
 */
public class PayInfo {
    /**
     * Sent as text, and the server checks it. "6" is accepted and reaches the channel as
     * amount=6.0, while "six" is refused with "bad amount".
     */
    private String amount;
    private String goodsId;
    /**
     * Posted as goods_desc. Spaces are form-encoded, so "60 diamonds" travels as 60+diamonds.
     */
    private String goodsdesc;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Not part of the posted order. Only startChannelPay can see it, through payInfo.
     */
    private String createTime;
    private String vipLevel;
    private String balance;

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public String getGoodsId() { return goodsId; }

    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }

    public String getGoodsdesc() { return goodsdesc; }

    public void setGoodsdesc(String goodsdesc) { this.goodsdesc = goodsdesc; }

    public String getServerId() { return serverId; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public String getVipLevel() { return vipLevel; }

    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

    public String getBalance() { return balance; }

    public void setBalance(String balance) { this.balance = balance; }
}
