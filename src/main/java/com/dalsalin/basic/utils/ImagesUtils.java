/*
 * Loads images through an in-memory LruCache, then JPEG copies in the app cache directory, then
 * the source file, or on worker threads a file or network download. All state is static and is set
 * by the constructor, so an instance must exist before any static method is called. Each new
 * instance replaces the cache, pool and handler for all callers.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//图片加载工具类
public class ImagesUtils {
	private static LruCache<String, Bitmap> lruCache;
	private static ExecutorService newFixedThreadPool;
	private static File cacheDir;
	private static Handler handler;

	public ImagesUtils(Context context, Handler handl) {
		// 取进程最大可用内存的十分之一作为内存缓存大小
		final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 10);
		handler = handl;
		// sizeOf returns the bitmap's byte count, so maxSize, a tenth of the maximum heap, is a
		// byte budget. A 256 MB heap allows about 25.6 MB, and a 1000x1000 ARGB_8888 bitmap, at
		// 4000 bytes per row, weighs 4 MB.
		lruCache = new LruCache<String, Bitmap>(maxSize) {

			@Override
			protected int sizeOf(String key, Bitmap value) {
				return (value.getRowBytes() * value.getHeight());
			}
		};
		cacheDir = context.getCacheDir();
		newFixedThreadPool = Executors.newFixedThreadPool(5);
	}

	/**
	 * 依次从内存、本地缓存、指定文件获取图片
	 */
	public static Bitmap getBitMap(final String path, File fileDir) {
		Bitmap bitmap = lruCache.get(path);
		if (bitmap != null) {
			System.out.println("我走了内存");
			return bitmap;
		}
		bitmap = getBitMapFromLocal(path);
		if (bitmap != null) {
			System.out.println("我走了本地缓存");
			return bitmap;
		}
		// 走文件
		FileInputStream fis = null;
		try {
			// fileDir is opened as the image file itself; if it cannot be opened, the method
			// returns null.
			fis = new FileInputStream(fileDir);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (fis == null)
			return null;

		try {
			bitmap = BitmapFactory.decodeStream(fis);
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The decoded image is written back to both caches, so the next call with the same path
		// hits memory or disk.
		if (bitmap != null) {
			saveBitmapToLocal(bitmap, path);
			lruCache.put(path, bitmap);
		}
		return bitmap;
	}

	// 走本地文件
	private static void getBitmapFromFile(final String path) {

		Runnable r = new Runnable() {
			public void run() {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(new File(path));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				if (fis == null)
					return;

				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				saveBitmapToLocal(bitmap, path); // 保存到本地文件
				lruCache.put(path, bitmap); // 保存到缓存
			}

		};
		// Decoding and caching run on the five-thread pool, so nothing is returned; the bitmap is
		// only reachable through later cache lookups.
		newFixedThreadPool.execute(r); // 添加线程池
	}

	/**
	 * 异步加载图片
	 */
	private void getBitmapFromNet(final String path) {

		Runnable r = new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL url = new URL(path);
					conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					// Only HTTP 200 is decoded; other status codes and exceptions, including the
					// 5-second connect or read timeouts, end the task silently.
					if (conn.getResponseCode() == 200) {
						InputStream is = conn.getInputStream();
						Bitmap bitmap = BitmapFactory.decodeStream(is);

						// 通知主线程更新UI
						Message msg = new Message();
						msg.what = 111;
						msg.obj = bitmap;
						Bundle data = new Bundle();
						data.putString("tag", path);
						msg.setData(data);
						// The handler gets message what 111 with the bitmap as obj and the path
						// under "tag", and it is notified before the caches are written.
						handler.sendMessage(msg);

						// 1. 保存到本地文件 2. 保存到缓存
						saveBitmapToLocal(bitmap, path);
						lruCache.put(path, bitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		newFixedThreadPool.execute(r);
	}

	// 保存图片到本地文件
	protected static void saveBitmapToLocal(Bitmap bitmap, String path) {
		FileOutputStream fos = null;
		try {
			String cacheName = EncoderUtils.encode(path);
			// The file name is EncoderUtils.encode of the path inside the app cache directory; the
			// image is re-encoded as JPEG at quality 80, which drops any transparency.
			fos = new FileOutputStream(cacheDir + "/" + cacheName);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 从本地文件读取图片
	private static Bitmap getBitMapFromLocal(String path) {
		FileInputStream fis = null;
		try {
			String cacheName = EncoderUtils.encode(path);
			fis = new FileInputStream(cacheDir + "/" + cacheName);
			Bitmap bitmap = BitmapFactory.decodeStream(fis);
			// A missing file throws into the catch and gives null. An undecodable file gives a
			// null bitmap, which LruCache.put rejects with an exception, so that case also ends in
			// null.
			lruCache.put(path, bitmap);
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

}
