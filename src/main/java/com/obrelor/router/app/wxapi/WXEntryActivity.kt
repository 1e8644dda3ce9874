/*
 * Handles a WeChat authorization code with two chained OkHttp requests. The first exchanges the
 * code for an access token and openid. The second fetches the user's profile with them and
 * broadcasts the raw profile JSON to this app only. Every failure finishes the activity, and so
 * does the end of the second request. The callbacks run on OkHttp's background threads.
 */
package com.obrelor.router.app.wxapi

import android.app.Activity
import android.content.Intent
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : Activity() {

    private fun getAccessToken(code: String) {
        val tokenUrl =
            StringBuffer("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=")
        // The code is appended after the code= parameter, and grant_type is fixed to
        // authorization_code for the OAuth2 code exchange.
        tokenUrl.append(code).append("&grant_type=authorization_code")
        val client = OkHttpClient()
        val request = Request.Builder().url(tokenUrl.toString()).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body!!.string()
                var accessToken: String? = null
                var openId: String? = null
                var unionId: String? = null
                // getString throws when a key is absent. A missing access_token leaves all three
                // values null, and a missing openid leaves openId and unionId null.
                try {
                    val jsonObject = JSONObject(str)
                    accessToken = jsonObject.getString("access_token")
                    try {
                        openId = jsonObject.getString("openid")
                        /**
                         * 获取该用户在微信开放平台下唯一身份标识（unionid）
                         */
                        unionId = jsonObject.getString("unionid")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // This runs even when parsing failed, in which case the userinfo URL carries the
                // text "null" for the missing values.
                getUserInfo(accessToken, openId, unionId)
            }
        })
    }
    private fun getUserInfo(accessToken: String?, openId: String?, unionId: String?) {
        val userInfoUrl =
            "https://api.weixin.qq.com/sns/userinfo?access_token=$accessToken&openid=$openId"
        val client = OkHttpClient()
        val request = Request.Builder().url(userInfoUrl).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                // The response body is broadcast unparsed, and then the activity closes.
                sendBroadcast(response.body!!.string())
                finish()
            }
        })
    }
    private fun sendBroadcast(wxStr: String) {
        val broadcast = Intent()
        // The same string serves as the action and the extra key, so receivers read the JSON under
        // the action name.
        broadcast.putExtra("action.wechat.reg", wxStr)
        broadcast.action = "action.wechat.reg"
        // setPackage limits delivery to receivers inside this app.
        broadcast.setPackage(packageName)
        sendBroadcast(broadcast)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
