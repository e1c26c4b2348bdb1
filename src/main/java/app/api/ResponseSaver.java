/*
 * Mapping step that records a note locally: when a response arrives it calls
 * UserRepository.updateNoteLocal with the key and note given at construction and the response,
 * then returns that response unchanged.
 */
package app.api;

import ai.obneren.network.repository.BaseApiResponse;

import io.reactivex.functions.Function;

public final class ResponseSaver implements Function<BaseApiResponse, BaseApiResponse> {
    private final String key;
    private final String note;

    public ResponseSaver(String key, String note) {
        this.key = key;
        this.note = note;
    }

    @Override
    public final BaseApiResponse apply(BaseApiResponse result) throws Exception {
        UserRepository.updateNoteLocal(key, note, result);
        return result;
    }
}
