package com.lantarix.SterenRouter.app.db;

import com.lantarix.SterenRouter.network.net.data.RouterData;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Methods are named for users but take and return RouterData. Every method except closeRealm may
 * throw SQLException.
 */
public interface RouterDao {
    /**
     * 查询所有记录
     */
    ArrayList<RouterData> getAllUser() throws SQLException;

    /**
     * 更新User对象
     *
     * @param routerData 路由器数据
     */
    RouterData updateUser(RouterData routerData) throws SQLException;

    /**
     * 更新指定记录
     *
     * @param bssid bssid
     */
    void updateUser(String bssid,RouterData routerData) throws SQLException;

    /**
     * 删除user表中的所有数据
     */
    void deleteAll() throws SQLException;

    /**
     * 插入操作
     *
     * @param routerData routerData
     */
    void insert(RouterData routerData) throws SQLException;

    /**
     * 插入操作
     *
     * @param routerData routerData
     */
    void insertRouterDataAsync(RouterData routerData) throws SQLException;

    /**
     * 关闭数据库
     */
    void closeRealm();

}
