/*
 * Removes every account the MSAL client knows about and reports the combined outcome as one Single
 * result: Retry when all removals succeed, and an MsalClientException otherwise.
 */
package app.auth.onecustomer;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SignOutEmitter<T> implements SingleOnSubscribe<AuthenticationAction> {
    public final IMultipleAccountPublicClientApplication client;

    @Override
    public final void subscribe(SingleEmitter<AuthenticationAction> emitter) throws MsalException, InterruptedException {
        // Exceptions thrown by getAccounts or removeAccount leave subscribe, and Single.create
        // passes them to the subscriber as errors.
        List<IAccount> accounts = client.getAccounts();
        List<Boolean> results = new ArrayList<>(accounts.size());

        // Every account is attempted before any result is checked, so results [true, false, true]
        // still run all three removals and then fail.
        for (IAccount account : accounts) {
            results.add(client.removeAccount(account));
        }

        // Starting at true means an empty account list counts as success and emits Retry.
        boolean allRemoved = true;
        if (!results.isEmpty()) {
            Iterator<Boolean> iterator = results.iterator();

            while (iterator.hasNext()) {
                Boolean removed = iterator.next();
                if (!removed) {
                    allRemoved = false;
                    break;
                }
            }
        }

        if (allRemoved) {
            emitter.onSuccess(AuthenticationAction.Retry.INSTANCE);
        } else {
            emitter.onError(new MsalClientException("Something went wrong during user logout"));
        }

    }

    public SignOutEmitter(IMultipleAccountPublicClientApplication client) {
        this.client = client;
    }
}
