// Stand-in for the shadowsocks core library's public settings database, kept in memory.
package com.github.shadowsocks.database

object PublicDatabase {
    val kvPairDao = KeyValuePair.Dao()
}

class KeyValuePair {
    class Dao {
        val values = mutableMapOf<String, Any>()
    }
}
