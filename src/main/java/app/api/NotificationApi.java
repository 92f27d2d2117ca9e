package app.api;

import com.jalroza.centrailized.model.response.CountResponse;

import app.coroutines2.b_2;

import zf.f;

public interface NotificationApi {
    /**
     * Takes no arguments; any user context must come from elsewhere.
     */
    @f("CentralCore/GetNotificationCount")
    b_2<CountResponse> getNotificationCount();
}
