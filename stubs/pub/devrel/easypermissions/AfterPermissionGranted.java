// Stand-in for @AfterPermissionGranted of EasyPermissions (pub.devrel:easypermissions, not served):
// marks the method to run once every permission asked for under the given request code is
// granted. The project calls its annotated method itself from onRequestPermissionsResult.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    int value();
}
