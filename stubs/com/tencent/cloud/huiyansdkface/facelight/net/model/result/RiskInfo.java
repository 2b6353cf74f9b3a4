// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the risk information the service returns with a result.
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

import java.io.Serializable;

public class RiskInfo implements Serializable {
}
