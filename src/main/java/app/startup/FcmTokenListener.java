/*
 * Completion listener for the messaging-token task. A failed task only builds a message, a null
 * result is ignored, and a non-null token is pushed into the fcmModel relay of App for the
 * subscribers of that relay.
 */
package app.startup;

import app.relay.LatestStringRelay;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.ixtatix.remotecontrol.presentation.application.App;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener<TResult> implements OnCompleteListener<String> {
	public final App this$0;

	public FcmTokenListener(App app) {
		this.this$0 = app;
	}

	@Override
	public final void onComplete(Task<String> task) {
		Intrinsics.checkParameterIsNotNull(task, "it");
		if (!task.isSuccessful()) {
			String str = "[FCM]: getInstanceId failed ";
			Intrinsics.checkParameterIsNotNull(str + task.getException(), "message");
			return;
		}
		String token = task.getResult();
		if (token != null) {
			String str2 = "[FCM] Token: " + token;
			Intrinsics.checkParameterIsNotNull(str2, "message");
			// fcmModel is a lateinit property of App: if the task completes before it is set, an
			// UninitializedPropertyAccessException is thrown.
			LatestStringRelay fcmModel = this.this$0.fcmModel;
			if (fcmModel != null) {
				Intrinsics.checkParameterIsNotNull(token, "fcmToken");
				fcmModel.relay.onNext(token);
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("fcmModel");
			throw null;
		}
	}
}
