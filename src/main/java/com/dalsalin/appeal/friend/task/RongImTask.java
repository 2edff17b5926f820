/*
 * Sends image, location, voice, sight (video) and contact-card messages to a private or group
 * conversation through the RongIM SDK. Each public method builds the SDK message content from
 * local paths or given values and picks GROUP when isGroup is true, otherwise PRIVATE. It then
 * hands the message to the SDK with a callback. The methods return nothing, so callers never learn
 * the outcome. Callbacks mostly log, the media sends toast on error value 405, and only the card
 * send writes to the local database on success. One instance, reached through getInstance, holds
 * no state between calls.
 */
package com.dalsalin.appeal.friend.task;

import android.net.Uri;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.appeal.friend.utils.Util;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.SightMessage;
import io.rong.message.VoiceMessage;

import java.io.File;

public class RongImTask {
	
	private RongImTask(){
		
	}
	
	/**
	 * The JVM initializes this holder only when getInstance first reads it, so the single instance
	 * is created lazily and class initialization keeps it unique across threads.
	 */
	private static class ApiHolder{
		private static RongImTask imTask = new RongImTask();
	}
	
	public static RongImTask getInstance(){
		return ApiHolder.imTask;
	}
	
	public void sendImageToFriend(String previewimg, String filePath, String targetId, boolean isGroup) {
		// 发送图片消息
		Uri filePaths;
		if (filePath.contains("file://")) {
			filePaths = Uri.parse(filePath);
		}else{
			filePaths = Uri.fromFile(new File(filePath));
		}
		
		Conversation.ConversationType conversationType = isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE;
		
		ImageMessage imageMessage = ImageMessage.obtain(filePaths, filePaths, true);
		imageMessage.setUpLoadExp(true);
		// The media URL is taken from the raw filePath string, not from the normalized Uri above.
		imageMessage.setMediaUrl(Uri.parse(filePath));
		// previewimg travels as a JSON-serialized string in the message extra.
		imageMessage.setExtra(GsonUtilss.toJsons(previewimg));

		// Progress is ignored, and errors log only the code and its message, so a failed send is
		// invisible to the caller.
		RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null,
				new RongIMClient.SendImageMessageCallback() {
					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d( "xxx" + errorCode.getValue());
						MyLogger.d("xxx" + errorCode.getMessage());
					}

					@Override
					public void onProgress(Message message, int progress) {
					}
				});

	}
	//发送图片消息
	public void sendImageToFriend(String filePath, String targetId, boolean isGroup) {
		// 发送图片消息
		Uri filePaths=Uri.parse("file://" + filePath);

		Conversation.ConversationType conversationType = isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE;

		ImageMessage imageMessage = ImageMessage.obtain(filePaths, filePaths, true);

		RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null,
				new RongIMClient.SendImageMessageCallback() {
					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d( "xxx" + errorCode.getValue());
						MyLogger.d("xxx" + errorCode.getMessage());
					}

					@Override
					public void onProgress(Message message, int progress) {
					}
				});
	}
	
	//发送位置消息
	public void sendLocalFriend(double lat,double lng,String poi,String address,String filePaths, String targetId, boolean isGroup) {
		
		Conversation.ConversationType conversationType = isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE;
		LocationMessage locationMessage = LocationMessage.obtain(lat,lng,poi,Uri.parse(filePaths));
		locationMessage.setExtra(address);

		// The content is wrapped with its target and conversation type because sendLocationMessage
		// takes a full Message rather than separate arguments.
		Message message = Message.obtain(targetId, conversationType, locationMessage);

		RongIM.getInstance().sendLocationMessage(message, null, null,
				new IRongCallback.ISendMessageCallback() {

					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());

					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());

					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d(errorCode.getValue() + "");

					}
				});

	}
	
	
	//发送语音
	public void sendMediaFriends(String previewimg,String filepath,long duration, String targetId, boolean isGroup) {
		// The long duration is narrowed with a plain cast, so values above Integer.MAX_VALUE wrap.
		// The whole file is also read and embedded as Base64 alongside the local Uri.
		VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://"+filepath), (int) duration);
		voiceMessage.setBase64(Base64Utils.fileToBase64(filepath));
		voiceMessage.setExtra(GsonUtilss.toJsons(previewimg));

		Message mMessage = Message.obtain(targetId, isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE, voiceMessage);

		// Sent through RongIMClient rather than RongIM. The error callback logs only the object
		// name, not the error code.
		RongIMClient.getInstance().sendMessage(mMessage, null, null,
				new IRongCallback.ISendMessageCallback() {
					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d(message.getObjectName());
					}
				});

	}
	
	
	public void sendMediaMessage(String videoPath,long duration,String miniPath, String targetId, boolean isGroup) {
		
		Uri imgUri = Uri.parse("file://"+videoPath);
		int long2Int = Util.long2Int(duration);
		Conversation.ConversationType conversationType = isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE;
		
		SightMessage sightMessage = SightMessage.obtain(imgUri, long2Int);
		sightMessage.setDuration(long2Int);
		Message message = Message.obtain(targetId, conversationType, sightMessage);

		RongIM.getInstance().sendMediaMessage(message, null, null,
				new IRongCallback.ISendMediaMessageCallback() {
					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d(message.getObjectName() + errorCode.getValue());
						// Error value 405 is the only failure surfaced to the user, as a toast
						// saying the other side has blacklisted the sender.
						if (errorCode.getValue()==405) {
							ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
						}
					}

					@Override
					public void onProgress(Message message, int progress) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onCanceled(Message message) {
						MyLogger.d(message.getObjectName());
					}

				});
		
		
		

	}
	
	
	//发送视频
	public void sendMediaMessage(String targetId, SightMessage sightMessage, boolean isGroup) {
		// Sends a SightMessage the caller has already built, through RongIMClient rather than
		// RongIM, with the same 405 toast on error.
		Message message = Message.obtain(targetId, isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE, sightMessage);
		RongIMClient.getInstance().sendMediaMessage(message, null, null,
				new IRongCallback.ISendMediaMessageCallback() {
					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d(message.getObjectName() + errorCode.getValue());
						if (errorCode.getValue()==405) {
							ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
						}
					}

					@Override
					public void onProgress(Message message, int progress) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onCanceled(Message message) {
						MyLogger.d(message.getObjectName());
					}

				});
	}
	
	
	
	//发送视频
	public void sendMediaMessage(String videoPath,String imagePath,int duration, String targetId, boolean isGroup) {
		Conversation.ConversationType conversationType = isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE;
		SightMessage sightMessage = new SightMessage();
		sightMessage.setMediaUrl(Uri.parse(videoPath));
		sightMessage.setName(new File(videoPath).getName());
		sightMessage.setThumbUri(Uri.parse("file://"+imagePath));
		sightMessage.setDuration(duration);
		Message message = Message.obtain(targetId, conversationType, sightMessage);

		RongIM.getInstance().sendMediaMessage(message, null, null,
				new IRongCallback.ISendMediaMessageCallback() {
					@Override
					public void onAttached(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onSuccess(Message message) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onError(Message message, RongIMClient.ErrorCode errorCode) {
						MyLogger.d(message.getObjectName() + errorCode.getValue());
						if (errorCode.getValue()==405) {
							ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
						}
					}

					@Override
					public void onProgress(Message message, int progress) {
						MyLogger.d(message.getObjectName());
					}

					@Override
					public void onCanceled(Message message) {
						MyLogger.d(message.getObjectName());
					}

				});
	}
	
	
	/**
	 * The message goes to senduserId, while id, name and imgUrl describe the contact on the card.
	 * These parameters are final because the success callback captures them.
	 */
	public void sendCardMessage(final String id, final String name, final String imgUrl, final String senduserId, String sendUserName, String extra, final boolean isGroup) {
		Conversation.ConversationType conversationType = isGroup?Conversation.ConversationType.GROUP:Conversation.ConversationType.PRIVATE;
		
		ContactMessage contact = ContactMessage.obtain(id, name, imgUrl, senduserId, sendUserName, extra);
		// Push text is formatted from a resource string with the sender's name and the card's
		// name, and is passed as the pushContent argument of sendMessage.
		String content = String.format(ApplicationController.getInstance().getResources().getString(R.string.rc_recommend_clause_to_me),sendUserName,contact.getName());
		Message myMessage = Message.obtain(senduserId, conversationType,contact );
		RongIM.getInstance().sendMessage(myMessage,content, null, new IRongCallback.ISendMessageCallback() {

			@Override
			public void onAttached(Message message) {
				MyLogger.d(message.toString());
			}

			@Override
			public void onSuccess(Message message) {
				MyLogger.d(message.toString());
				// After a confirmed send, a local chat row is recorded as type 2 with message type
				// "CARD" and a timestamp. The other side is senduserId and the owner comes from
				// the stored login. The row is saved together with a MyFriends built from the card
				// fields and isGroup.
				ChatMemberEntity memberEntity = new ChatMemberEntity();
				UserInfo user = SharePreUtil.getLogin();
				memberEntity.setImage(imgUrl);
				memberEntity.setTxt(id);
				memberEntity.setTitle(name);
				memberEntity.setType(2);
				memberEntity.setMessagetype("CARD");
				memberEntity.setData(TimeUtil.yyyyMMddHHmmss());
				memberEntity.setOtherid(senduserId);
				memberEntity.setUserid(user.getUserid());
				memberEntity.setUrl(user.getHsurl());
				
				DbManager.getInstance().saveSendChatMember(memberEntity,ChatListEntity.typepeople,new MyFriends(id, imgUrl, name, isGroup));
			}

			@Override
			public void onError(Message message, RongIMClient.ErrorCode errorCode) {
				MyLogger.d(message.toString());
			}
		});
	}
}
