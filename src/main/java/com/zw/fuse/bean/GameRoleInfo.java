/*
 * Holds the role report that the game passes to upGamedata, which forwards it to the channel
 * untouched. Every field is a String and null until set, and numeric values such as VIP level or
 * power are carried as text. For example, the test's report with vipLevel "5" and rolePower "9000"
 * reaches the channel's log as vipLevel=5 and gameRolePower=9000.
 */
package com.zw.fuse.bean;

/**
 * The role the game reports; type "createRole" marks a new role.
 */
public class GameRoleInfo {
    /**
     * Any value other than "createRole" is reported to the channel as create=false. For example,
     * "levelUp" gives create=false.
     */
    private String type;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String balance;
    /**
     * Text, not a number. The channel receives the string as given.
     */
    private String vipLevel;
    private String createTime;
    /**
     * Shows up in the channel's role log as gameRolePower.
     */
    private String rolePower;

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getServerId() { return serverId; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getBalance() { return balance; }

    public void setBalance(String balance) { this.balance = balance; }

    public String getVipLevel() { return vipLevel; }

    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public String getRolePower() { return rolePower; }

    public void setRolePower(String rolePower) { this.rolePower = rolePower; }
}
