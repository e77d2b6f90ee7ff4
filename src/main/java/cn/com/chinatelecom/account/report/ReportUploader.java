/*
 * Collects log entries as JSON strings, merges them with entries cached from earlier failed
 * uploads, and posts them to the report URL on a background task. Entries that could not be
 * delivered are cached again. A stored level set by saveStatus steers each upload: -2 skips it, -1
 * keeps only entries whose rt is non-zero, and 0 keeps all of them. mergeQueue empties the cache
 * as it reads it, so on failure persistQueue must write the batch back.
 */
package cn.com.chinatelecom.account.report;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.base.ReportBase;
import cn.com.chinatelecom.account.api.util.PrefStore;
import cn.com.chinatelecom.account.api.util.ServerUrls;
import cn.com.chinatelecom.account.api.codec.StringCodec;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportUploader extends ReportBase {
	private final static String TAG = "c";

	private static void setLastCode(Context context, int setLastCodeValue) {
		try {
			PrefStore.putInt(context, "key_c_l_l_v", setLastCodeValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ERROR: -1, OFF: -2, 其他: 0
	public static void saveStatus(Context context, String status) {
		int result;
		// A null status throws NullPointerException here, because a switch on a String calls
		// hashCode.
		switch (status) {
		case "ERROR":
			result = -1;
			break;
		case "OFF":
			result = -2;
			break;
		default:
			result = 0;
		}
		setLastCode(context, result);
	}

	public static void upload(Context context, List<String> lastLog) {
		// The level is read once and passed along, so a saveStatus call during the task does not
		// change how this batch is filtered.
		int lastLogLevel = getLastCode(context);
		if (!(lastLogLevel == -2)) {
			uploadAsync(context, lastLog, lastLogLevel);
		}
		
	}

	private static int getLastCode(Context context) {
		int result = 0;

		try {
			// Returns 0, the keep-all level, when nothing is stored or the read throws.
			result = PrefStore.getInt(context, "key_c_l_l_v", 0);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

	// 上报数据
	private static String postData(Context context, String data) {
		// Returns whatever ReportClient.post answers; uploadAsync treats an empty or non-JSON
		// answer as failure.
		String url = ReportClient.post(context, ServerUrls.getReportUrl(), data);
		return url;
	}

	/**
	 * 把队列中的日志拼成JSON数组,编码后上报,返回服务器响应;队列中没有有效日志时返回空串
	 */
	private static String buildPayload(Context context, Queue<String> cloneQueue) {
		JSONArray logJsons = new JSONArray();
		String data = logJsons.toString();
		if (!cloneQueue.isEmpty()) {
			// Entries that are not JSON objects are skipped one at a time, so one bad entry does
			// not drop the batch.
			for (String str : cloneQueue) {
				try {
					JSONObject jo = new JSONObject(str);
					logJsons.put(jo);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}

		if (logJsons.length() > 0) {
			String logsText = logJsons.toString();
			if (!TextUtils.isEmpty(logsText)) {
				try {

					data = URLEncoder.encode(
							Helper.guulam(context, logsText), "UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// No request is sent, and the caller then persists the queue again.
			return "";
		}
		String resp = postData(context, data);
		return resp;
	}

	private static void uploadAsync(final Context context,
			final List<String> lastLog, final int lastCode) {

		// The work runs through the inherited execute, so upload does not wait for the network.
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					Queue<String> cloneQueue = mergeQueue(context, lastLog,
							lastCode);
					if (!(cloneQueue.isEmpty())) {
						String resp = buildPayload(context, cloneQueue);
						JSONObject jo = null;
						// Because code starts at -1, a reply without an integer code counts as
						// failure even though jo is already set.
						int code = -1;
						try {
							if (!TextUtils.isEmpty(resp)) {
								jo = new JSONObject(resp);
								code = jo.getInt("code");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Only a reply with code 0 clears the cache; any other outcome writes the
						// batch back for the next upload.
						if (jo != null && code == 0) {
							clearCache(context);
							cloneQueue.clear();
						} else {
							persistQueue(context, cloneQueue, lastCode);
						}
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	private static void persistQueue(Context context,
			Queue<String> cloneQueue, int lastCode) {
		JSONArray cjsa = new JSONArray();
		int count = 0;
		if (cloneQueue != null && !cloneQueue.isEmpty()) {
			for(String str : cloneQueue){
				try {
					JSONObject json = new JSONObject(str);
					// At error level, entries with rt 0 are dropped without advancing the counter,
					// so they do not use up the limit.
					if (lastCode == -1 && 0 == json.getInt("rt")) {
						continue;
					}
					cjsa.put(json);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// Unparseable entries still count, and the loop stops once count passes 10.
				count++;
				if (count > 10) {
					break;
				}
			}
		}
		String saveLog = null;
		if (cjsa.length() > 0) {

			try {
				saveLog = Helper.eneulret(cjsa.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			saveLog = "";
		}

		if (!TextUtils.isEmpty(saveLog)) {
			ReportCache.write(context, saveLog);
		}
	}


	// 合并本地缓存的日志和当前日志
	private static synchronized Queue<String> mergeQueue(Context context,
			List<String> lastLog, int lastCode) {
		// The method is synchronized, so two upload tasks cannot both read the cache before either
		// one clears it.
		Queue<String> cloneQueue = new ConcurrentLinkedQueue<String>();
		// 合并缓存文件
		String cached = ReportCache.read(context);
		if (!TextUtils.isEmpty(cached)) {
			// The cached text is decoded with StringCodec.decode, then with Helper.dneulret, and
			// is read in the platform default charset.
			byte[] bytes = Helper.dneulret(StringCodec.decode(cached));
			String str = new String(bytes);
			try {

				JSONArray jsArray = new JSONArray(str);

				int length = jsArray.length();
				// 最多取前11条
				for (int i = 0; (i < length) && (i <= 10); i++) {
					JSONObject json = jsArray.getJSONObject(i);
					if (json != null) {
						cloneQueue.add(json.toString());
					}
				}
				// The cache is cleared only after every selected entry has been read; if parsing
				// fails, the cache is left as it is.
				ReportCache.write(context, "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 错误级别时只合并rt不为0的日志
		if (lastCode == -1) {
			for (String value : lastLog) {
				try {
					
					// Entries that are not JSON or lack an integer rt are left out.
					JSONObject jo = new JSONObject(value);
					int res = jo.getInt("rt");
					if (!(0 == res)) {
						cloneQueue.add(value);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (lastCode == 0) {
			// 普通级别时全部合并
			cloneQueue.addAll(lastLog);
		}

		// 最后,将cloneQueue维持在10条以内,丢弃最早的日志
		while (cloneQueue.size() > 10) {
			cloneQueue.poll();
		}
		return cloneQueue;
	}

	// 上报清空缓存文件
	private static void clearCache(Context context) {
		// This is called only after a confirmed upload.
		ReportCache.write(context, "");
	}
}
