// Stand-in for the shadowsocks core library's settings: the public store.
package com.github.shadowsocks.preference

import com.github.shadowsocks.database.PublicDatabase

object DataStore {
    val publicStore = RoomPreferenceDataStore(PublicDatabase.kvPairDao)
}
