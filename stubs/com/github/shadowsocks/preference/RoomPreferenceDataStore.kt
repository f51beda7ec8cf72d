// Stand-in for the shadowsocks core library's settings store over a key-value DAO.
package com.github.shadowsocks.preference

import com.github.shadowsocks.database.KeyValuePair

class RoomPreferenceDataStore(private val kvPairDao: KeyValuePair.Dao) {
    fun putBoolean(key: String, value: Boolean) {
        kvPairDao.values[key] = value
    }
}
