// Stand-in for the eSputnik push-marketing SDK's service handle (package messaging), which can't be
// had: the push repository is built from it; none of its members are called by the app.
package messaging

interface PushApi
