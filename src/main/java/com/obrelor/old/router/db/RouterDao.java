/*
 * Declares the RouterData operations: insert, update, delete-all and list. Each may throw
 * SQLException. closeRealm releases the backing store.
 */
package com.obrelor.old.router.db;

import com.obrelor.router.network.net.data.RouterData;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Description: 增删改查接口
 */
public interface RouterDao {
    void insert(RouterData user) throws SQLException;

    void insertRouterDataAsync(RouterData user) throws SQLException;

    /**
     * Updates by the given pid. The overload below returns the RouterData that results.
     */
    void updateUser(String pid, RouterData user) throws SQLException;

    RouterData updateUser(RouterData user) throws SQLException;

    void deleteAll() throws SQLException;

    ArrayList<RouterData> getAllUser() throws SQLException;

    void closeRealm();
}
