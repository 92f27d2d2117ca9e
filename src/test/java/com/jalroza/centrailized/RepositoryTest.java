/*
 * Calls the repositories directly, without any screen, to check that a token stored in SharedPrefs
 * reaches the backend and that replies come wrapped in a Resource. A successful login supplies the
 * access token; without one the backend refuses and the Resource carries ERROR status.
 */
package com.jalroza.centrailized;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.repository.AuthRepository;
import app.repository.BuyerRepository;

import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.CountResponse;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.SharedPrefs;

/** The data layer as the app builds it: RetrofitClient, AuthInterceptor and backend.url. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest extends BackendTest {

    @Test
    public void storedTokenIsSentAndTheAnswerComesBackInAResource() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        UserTokenResponse login = new AuthRepository(app).authApi
                .login(new UserData("09420000001", "secret1", "", 42, 0)).execute().body();
        new SharedPrefs(app).putString("token", login.getToken().getAccessToken());

        // await comes from the BackendTest base and yields the Resource the repository call
        // produced.
        Resource<CountResponse> count = await(new BuyerRepository(app).getCount());

        assertEquals(Resource.Status.SUCCESS, count.getStatus());
        // 2 is the unseen notification count the backend holds for this user, the same number the
        // badge shows in MainActivityTest.
        assertEquals(2, count.getData().getNoti().getCount());
    }

    @Test
    public void withoutTokenTheServersRefusalIsAnError() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        Resource<CountResponse> count = await(new BuyerRepository(app).getCount());

        assertEquals(Resource.Status.ERROR, count.getStatus());
    }
}
