// Stand-in for CameraX's set of attached use cases.
package recording;

import imaging.CameraUseCase;
import java.util.HashSet;

public final class UseCaseGroup {
    public final HashSet<CameraUseCase> useCases = new HashSet<>();
}
