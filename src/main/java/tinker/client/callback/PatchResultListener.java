/*
 * Callback type that hands a Tinker PatchResult to its implementer.
 */
package tinker.client.callback;

import com.tencent.tinker.lib.service.PatchResult;

public interface PatchResultListener {
    void onPatchResult(PatchResult result);
}
