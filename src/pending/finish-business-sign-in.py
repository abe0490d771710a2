# Brings the pending business sign-in pieces in, once the business MainActivity is in the build:
# the full AuthActivity, the screens' presenter bindings, the job tests, and the screens' files out of
# buildtools/left-out.txt. Run from the project root: python3 src/pending/finish-business-sign-in.py
import os
import shutil

P = 'src/pending'
AUTH = 'com/ralrimex/etg/ua/presentation/screens/business/auth'
shutil.move(P + '/java/' + AUTH + '/AuthActivity.java', 'src/main/java/' + AUTH + '/AuthActivity.java')
for f in os.listdir(P + '/test/java/' + AUTH):
    shutil.move(P + '/test/java/' + AUTH + '/' + f, 'src/test/java/' + AUTH + '/' + f)
snippet = P + '/java/app/di/AppComponentImpl-business-sign-in.txt'
lines = [l for l in open(snippet, encoding='utf-8').read().splitlines(True) if not l.startswith('//')]
os.remove(snippet)
p = 'src/main/java/app/di/AppComponentImpl.java'
s = open(p, encoding='utf-8').read()
a = 'AuthActivity.class, a -> { });\n'
i = s.index(a) + len(a)
open(p, 'w', encoding='utf-8').write(s[:i] + ''.join(lines) + s[i:])
out = ('app/ui/auth/login/LoginRemindPasswordListener.java', 'app/ui/auth/login/LoginRemindPasswordInfoListener.java',
       'registration/account/PhoneConfirmCancelListener.java', 'registration/account/PhoneConfirmCodeListener.java',
       'registration/account/PhoneFocusListener.java', 'registration/account/SetPhoneDialogListener.java')
lo = open('buildtools/left-out.txt').read().splitlines()
open('buildtools/left-out.txt', 'w').write('\n'.join(l for l in lo if not (l.startswith(AUTH + '/') or l in out)) + '\n')
os.remove(__file__)
