/*
 * Keeps a remote on/off flag cached. fetchRoofSwitch runs a request through the lp1 from
 * resolveApi inside f02.d, stores the outcome in roofSwitchOn and hands it to p20.b.e under
 * "roof_switch_status". isRoofSwitchEnabled reads the in-memory flag first and falls back to that
 * key.
 */
package com.zennora.connect.master.ads

import o.o.f02
import o.o.i20
import o.o.k12
import o.o.kp1
import o.o.lp1
import o.o.m10
import o.o.p20
import o.o.x12

/**
 * 开关拉取，500ms 内不重复拉取
 */
object RooftrellenSwitchMgr {
    private var lastFetchTime = 0L
    var cachedApi: lp1? = null

    fun isRoofSwitchEnabled(): Boolean {
        // While a fetch is running the answer is false, even if an earlier fetch turned the switch
        // on.
        if (fetching) return false
        return if (roofSwitchOn) {
            return roofSwitchOn
        } else {
            // The stored key is read only when the in-memory flag is false; a null result counts
            // as off.
            p20.b.a("roof_switch_status") == true
        }
    }

    @Volatile
    private var roofSwitchOn: Boolean = false

    @Volatile
    private var fetching: Boolean = false

    /** 拉取开关状态并缓存到本地 */
    fun fetchRoofSwitch() {
        // Calls within 500 ms of the last start are dropped. The time is recorded before the
        // request, so a failing fetch still blocks retries for that window.
        if (System.currentTimeMillis() - lastFetchTime > 500) {
            lastFetchTime = System.currentTimeMillis()
            f02.d(k12.a(x12.a())) {
                try {
                    fetching = true
                    val api = resolveApi()
                    val resp = api.a() as i20
                    fetching = false
                    // a() == 1 视为开启
                    val body = resp.a() as kp1?
                    roofSwitchOn = (body != null && body.a() == 1)
                    p20.b.e("roof_switch_status", roofSwitchOn)
                    // 拉取完成后取消本次使用的作用域
                    k12.c(this)
                } catch (e: Exception) {
                    // Without this reset, a failure would keep isRoofSwitchEnabled returning false
                    // until a later fetch succeeds.
                    fetching = false
                    e.printStackTrace()
                }
            }
        }

    }

    private fun resolveApi(): lp1 {
        // Built on first use and reused afterwards. Because cachedApi is public, an instance
        // assigned from outside is used instead.
        if (cachedApi == null) cachedApi = m10.e().c(lp1::class.java)
        return cachedApi!!
    }
}
