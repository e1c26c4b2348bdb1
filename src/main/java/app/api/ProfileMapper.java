package app.api;

import ai.obneren.network.repository.BaseApiResponse;
import io.reactivex.functions.Function;

/**
 * Once the server accepted a profile change, writes the same values into the local user through
 * UserRepository.updateLocalProfile; the response passes on unchanged.
 */
public final class ProfileMapper implements Function<BaseApiResponse, BaseApiResponse> {
    private final String userId;
    private final String nickname;
    private final String birthday;
    private final Integer gender;
    private final String position;

    public ProfileMapper(String userId, String nickname, String birthday, Integer gender, String position) {
        this.userId = userId;
        this.nickname = nickname;
        this.birthday = birthday;
        this.gender = gender;
        this.position = position;
    }

    @Override
    public final BaseApiResponse apply(BaseApiResponse resp) throws Exception {
        return UserRepository.updateLocalProfile(userId, nickname, birthday, gender, position, resp);
    }
}
